"""Names that a res/ folder defines: {(type, name)}, read from values*/*.xml and the file names of the other folders."""
import glob, os, re

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'plurals': 'plurals', 'style': 'style', 'attr': 'attr', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'fraction': 'fraction', 'drawable': 'drawable', 'declare-styleable': 'styleable'}


def defined(res):
    out = set()
    for d in glob.glob(os.path.join(res, '*')):
        kind = os.path.basename(d).split('-')[0]
        for f in glob.glob(os.path.join(d, '*')):
            if kind == 'values':
                if not f.endswith('.xml'):
                    continue
                text = open(f, encoding='utf-8', errors='replace').read()
                text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
                # Inside a declare-styleable, <attr name="x"/> without a format only refers to an attr.
                inner = ' '.join(re.findall(r'<declare-styleable[^>]*>(.*?)</declare-styleable>', text, re.S))
                for attrs in re.findall(r'<attr\s([^>]*)>', inner):
                    name = re.search(r'\bname="([^":]+)"', attrs)
                    if name and ('format=' in attrs or not attrs.rstrip().endswith('/')):
                        out.add(('attr', name.group(1)))
                text = re.sub(r'(<declare-styleable[^>]*>).*?</declare-styleable>', r'\1', text, flags=re.S)
                for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*)>', text):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name:
                        continue
                    name = name.group(1)
                    typ = re.search(r'\btype="(\w+)"', attrs)
                    if tag == 'item' and typ:
                        out.add((typ.group(1), name))
                    elif tag in VALUE_TAGS and not name.startswith('android:'):
                        out.add((VALUE_TAGS[tag], name))
            else:
                out.add((kind, os.path.basename(f).split('.')[0]))
                if f.endswith('.xml') and kind in ('layout', 'menu', 'navigation', 'xml', 'drawable'):
                    for i in re.findall(r'"@\+id/(\w+)"', open(f, encoding='utf-8', errors='replace').read()):
                        out.add(('id', i))
    return out
